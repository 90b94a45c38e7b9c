/*
 * Kotlin function object that maps a topic to its name exactly as TopicNameMapper does.
 * addSavedTopic uses its INSTANCE when it writes the updated set back to preferences.
 */
package com.brabeto.oepay.mportal.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopicNameMapperCopy extends Lambda<String> implements Function1<MerchantFirebaseTopic, String> {
    public static final TopicNameMapperCopy INSTANCE = new TopicNameMapperCopy();

    @Override
    public final String invoke(MerchantFirebaseTopic merchantFirebaseTopic) {
        Intrinsics.checkNotNullParameter(merchantFirebaseTopic, "merchantFirebaseTopic");
        return merchantFirebaseTopic.toTopicName();
    }

    TopicNameMapperCopy() {
        super(1);
    }
}
