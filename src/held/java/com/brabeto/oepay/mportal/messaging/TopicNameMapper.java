package com.brabeto.oepay.mportal.messaging;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Stateless topic-to-name mapping through toTopicName, used by removeSavedTopic when rewriting
 * stored names.
 */
final class TopicNameMapper extends n<String> implements l<MerchantFirebaseTopic, String> {
    public static final TopicNameMapper INSTANCE = new TopicNameMapper();

    @Override
    public final String invoke(MerchantFirebaseTopic merchantFirebaseTopic) {
        m.d(merchantFirebaseTopic, "merchantFirebaseTopic");
        return merchantFirebaseTopic.toTopicName();
    }

    TopicNameMapper() {
        super(1);
    }
}
