package com.brabeto.oepay.mportal.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import java.util.List;
import java.util.Set;

import kotlin.a.K;
import kotlin.a.k;
import kotlin.e.b.m;
import kotlin.k.h_2;

/**
 * Keeps topic subscriptions and the stored set of topic names in step.
 */
public final class TopicSubscriptionManager {
    private final AppPreferences2 spManager;
    
    public TopicSubscriptionManager(AppPreferences2 spManager) {
        m.d(spManager, "spManager");
        
        this.spManager = spManager;
    }
    
    public final void removeSavedTopic(MerchantFirebaseTopic topic) {
        m.d(topic, "topic");
        
        List<MerchantFirebaseTopic> topics = getSavedTopics();
        // Removal relies on MerchantFirebaseTopic.equals, so a topic rebuilt from its name matches
        // the saved one.
        topics.remove(topic);
        Set<String> set = h_2.f(h_2.a(k.a((Iterable<?>)topics), TopicNameMapper.INSTANCE));
        // Replaces the whole stored set with the remaining names.
        spManager.setSubscribedTopics(set);
    }
        
    public final List<MerchantFirebaseTopic> getSavedTopics() {
        Set<String> subscribedTopics = spManager.getSubscribedTopics2();
        // A missing stored set is treated as empty, so the result then has no topics.
        List<MerchantFirebaseTopic> merchantFirebaseTopicList = h_2.e(h_2.a(k.a(subscribedTopics != null ? subscribedTopics : K.a()), TopicFromNameFunction.INSTANCE));
        return merchantFirebaseTopicList;
    }
    
    public final void subscribe(MerchantFirebaseTopic topic) {
        m.d(topic, "topic");

        // Subscribing comes first. If that call throws, the topic is not saved.
        FirebaseMessaging.a().a(topic.toTopicName());
        addSavedTopic(topic);
    }
    
    public final void unsubscribe(MerchantFirebaseTopic topic) {
        m.d(topic, "topic");

        // Unsubscribing comes first. If that call throws, the topic stays saved.
        FirebaseMessaging.a().b(topic.toTopicName());
        removeSavedTopic(topic);
    }

    public final void addSavedTopic(MerchantFirebaseTopic topic) {
        m.d(topic, "topic");
        
        List<MerchantFirebaseTopic> topics = getSavedTopics();
        topics.add(topic);
        // Names are stored in a Set, so adding an already saved topic leaves one entry.
        Set<String> set = h_2.f(h_2.a(k.a((Iterable<?>)topics), TopicNameMapperCopy.INSTANCE));
        spManager.setSubscribedTopics(set);
    }

    public final void unsubscribeAll() {
        // The loop walks the list read once up front, while each unsubscribe rereads and rewrites
        // storage.
        for(MerchantFirebaseTopic topic : getSavedTopics()) {
            unsubscribe(topic);
        }
    }
}
