/*
 * Builds an ordered list of RuleBuilder entries through addRule. It also passes observer
 * registration on to the LiveData it wraps.
 */
package com.brabeto.oepay.mportal.core.validation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.edd.EddModeType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects validation rules in the order they are added, and forwards observers to the EddModeType
 * LiveData given at construction.
 */
public final class RuleRegistry {
    private final List<RuleBuilder> rules = new ArrayList<>();

    private final LiveData<EddModeType> liveData;

    public RuleRegistry(LiveData<EddModeType> liveData) {
        this.liveData = liveData;
    }

    /**
     * Returns the internal list itself, so changes made through it also change the registry's
     * rules.
     */
    public final List<RuleBuilder> getRules() {
        return rules;
    }

    public final void addRule(EddModeType rule, Function1<? super RuleBuilder, Unit> builder) {
        Intrinsics.checkParameterIsNotNull(rule, "rule");
        Intrinsics.checkParameterIsNotNull(builder, "builder");

        // Mask 30 leaves every view field null before the block runs. The block must set whatever
        // views the rule needs. If the block throws, the rule is not added.
        RuleBuilder ruleBuilder = new RuleBuilder(rule, null, null, null, null, 30, null);
        builder.invoke(ruleBuilder);
        rules.add(ruleBuilder);
    }

    /**
     * LiveData.observe ties the observer to the owner's lifecycle, so it receives updates only
     * while the owner is active and is removed when the owner is destroyed.
     */
    public final void observe(LifecycleOwner lifecycleOwner, Observer<EddModeType> observer) {
        liveData.observe(
            lifecycleOwner,
            observer
        );
    }
}
