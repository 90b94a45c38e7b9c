/*
 * Kotlin function object that turns a stored topic name into a MerchantFirebaseTopic by calling
 * fromTopicName. TopicSubscriptionManager.getSavedTopics maps saved names through its single
 * INSTANCE.
 */
package com.brabeto.oepay.mportal.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopicFromNameFunction extends Lambda<MerchantFirebaseTopic> implements Function1<String, MerchantFirebaseTopic> {
    public static final TopicFromNameFunction INSTANCE = new TopicFromNameFunction();

    @Override
    public final MerchantFirebaseTopic invoke(String topicName) {
        // A null name fails here and is reported under the label "s".
        Intrinsics.checkNotNullParameter(topicName, "s");
        return MerchantFirebaseTopic.Companion.fromTopicName(topicName);
    }

    TopicFromNameFunction() {
        super(1);
    }
}
