/*
 * Keeps Firebase topic subscriptions and a persisted record of them in step. subscribe and
 * unsubscribe first call FirebaseMessaging and then update the saved set of topic names in
 * AppPreferences2. Every read rebuilds the topics by parsing those names, and every write reads
 * the current list, changes it and stores the whole set again. Because names are stored as a set,
 * adding a topic that is already saved leaves one entry.
 */
package com.brabeto.oepay.mportal.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class TopicSubscriptionManager {
    private final AppPreferences2 spManager;
    
    public TopicSubscriptionManager(AppPreferences2 spManager) {
        Intrinsics.checkNotNullParameter(spManager, "spManager");
        
        this.spManager = spManager;
    }
    
    public final void removeSavedTopic(MerchantFirebaseTopic topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        
        List<MerchantFirebaseTopic> topics = getSavedTopics();
        // Removal uses MerchantFirebaseTopic.equals on the parsed topics, so a topic matches only
        // if its name parses back to the same three values.
        topics.remove(topic);
        Set<String> set = SequencesKt.toSet(SequencesKt.map(CollectionsKt.asSequence(topics), TopicNameMapper.INSTANCE));
        spManager.setSubscribedTopics(set);
    }
        
    public final List<MerchantFirebaseTopic> getSavedTopics() {
        Set<String> subscribedTopics = spManager.getSubscribedTopics();
        // A missing saved set is treated as empty. The mutable list returned is a fresh copy, so
        // changing it does not touch preferences until a setter is called.
        return SequencesKt.toMutableList(SequencesKt.map(CollectionsKt.asSequence(subscribedTopics != null ? subscribedTopics : SetsKt.<String>emptySet()), TopicFromNameFunction.INSTANCE));
    }
    
    public final void subscribe(MerchantFirebaseTopic topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");

        // The Firebase request is started without waiting for its result, and the topic is saved
        // right away.
        FirebaseMessaging.getInstance().subscribeToTopic(topic.toTopicName());
        addSavedTopic(topic);
    }
    
    public final void unsubscribe(MerchantFirebaseTopic topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic.toTopicName());
        removeSavedTopic(topic);
    }

    public final void addSavedTopic(MerchantFirebaseTopic topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        
        List<MerchantFirebaseTopic> topics = getSavedTopics();
        topics.add(topic);
        Set<String> set = SequencesKt.toSet(SequencesKt.map(CollectionsKt.asSequence(topics), TopicNameMapperCopy.INSTANCE));
        spManager.setSubscribedTopics(set);
    }

    public final void unsubscribeAll() {
        // The loop walks its own parsed copy of the saved topics, so each unsubscribe rewriting
        // preferences does not change the list being iterated.
        for(MerchantFirebaseTopic topic : getSavedTopics()) {
            unsubscribe(topic);
        }
    }
}
