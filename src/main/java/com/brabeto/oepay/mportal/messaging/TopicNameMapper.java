/*
 * Kotlin function object that maps a topic to its topic-name string. removeSavedTopic uses its
 * INSTANCE to turn the remaining topics back into the stored set.
 */
package com.brabeto.oepay.mportal.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopicNameMapper extends Lambda<String> implements Function1<MerchantFirebaseTopic, String> {
    public static final TopicNameMapper INSTANCE = new TopicNameMapper();

    @Override
    public final String invoke(MerchantFirebaseTopic merchantFirebaseTopic) {
        Intrinsics.checkNotNullParameter(merchantFirebaseTopic, "merchantFirebaseTopic");
        return merchantFirebaseTopic.toTopicName();
    }

    TopicNameMapper() {
        super(1);
    }
}
