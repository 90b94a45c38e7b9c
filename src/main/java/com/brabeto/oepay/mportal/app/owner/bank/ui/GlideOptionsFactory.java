/*
 * Supplies Glide RequestOptions for a circle crop as a no-argument Kotlin function object.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The merchant's profile picture on the summary page is shown in a circle.
 */
final class GlideOptionsFactory extends Lambda<RequestOptions> implements Function0<RequestOptions> {
    /**
     * There is one shared instance, and the class holds no state.
     */
    public static final GlideOptionsFactory INSTANCE = new GlideOptionsFactory();

    GlideOptionsFactory() {
        // 0 is the arity, matching the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final RequestOptions invoke() {
        return RequestOptions.circleCropTransform();
    }
}
