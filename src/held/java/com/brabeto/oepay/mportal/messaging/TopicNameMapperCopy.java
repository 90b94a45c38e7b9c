package com.brabeto.oepay.mportal.messaging;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Same mapping as TopicNameMapper, used by addSavedTopic, so both paths store names in the same
 * form.
 */
final class TopicNameMapperCopy extends n<String> implements l<MerchantFirebaseTopic, String> {
    public static final TopicNameMapperCopy INSTANCE = new TopicNameMapperCopy();

    @Override
    public final String invoke(MerchantFirebaseTopic merchantFirebaseTopic) {
        m.d(merchantFirebaseTopic, "merchantFirebaseTopic");
        return merchantFirebaseTopic.toTopicName();
    }

    TopicNameMapperCopy() {
        super(1);
    }
}
