package com.brabeto.oepay.mportal.messaging;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Stateless name-to-topic mapping; getSavedTopics uses the shared INSTANCE to rebuild topics from
 * stored names.
 */
final class TopicFromNameFunction extends n<MerchantFirebaseTopic> implements l<String, MerchantFirebaseTopic> {
    public static final TopicFromNameFunction INSTANCE = new TopicFromNameFunction();

    @Override
    public final MerchantFirebaseTopic invoke(String topicName) {
        m.d(topicName, "s");
        return MerchantFirebaseTopic.Companion.fromTopicName(topicName);
    }

    TopicFromNameFunction() {
        super(1);
    }
}
