/*
 * Provides Kotlin read-only property delegates that fetch a value by key from a fragment's
 * arguments or an activity's intent extras. getBundle picks the bundle from the owner's type. Each
 * nested subclass then reads its own value type from that bundle under the stored key. When the
 * owner is of another type or has no bundle, every delegate returns null. Because the constructor
 * is private, only these nested classes can extend it.
 */
package com.brabeto.oepay.mportal.l.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
  Bundle entries read for read-only delegates for Fragment and Activity.
 */
public abstract class ArgumentDelegate<T> implements ReadOnlyProperty<Object, T> {

    private final String key;

    private ArgumentDelegate(final String key) {
        this.key = key;
    }

    protected final String getKey() {
        return key;
    }

    /**
     * Tries the AndroidX Fragment, then the platform Fragment, then activities; AppCompatActivity
     * is itself an Activity, so both activity branches read the same intent extras.
     */
    protected final Bundle getBundle(final Object propertyOwner) {
        Intrinsics.checkNotNullParameter(propertyOwner, "propertyOwner");

        Bundle bundle;

        if (propertyOwner instanceof Fragment) {
            bundle = ((Fragment) propertyOwner).getArguments();
        } else if (propertyOwner instanceof android.app.Fragment) {
            bundle = ((android.app.Fragment) propertyOwner).getArguments();
        } else if (propertyOwner instanceof AppCompatActivity) {
            Intent intent = ((AppCompatActivity) propertyOwner).getIntent();
            // An activity without an intent gives a null bundle rather than throwing.
            bundle = intent != null ? intent.getExtras() : null;
        } else if (propertyOwner instanceof Activity) {
            Intent intent = ((Activity) propertyOwner).getIntent();
            bundle = intent != null ? intent.getExtras() : null;
        } else {
            bundle = null;
        }

        return bundle;
    }

    public static final class BigDecimalArgument extends ArgumentDelegate<BigDecimal> {

        public BigDecimalArgument(final String key) {
            super(key);
            // The key is already stored by super(key) before this check, but a null key still
            // throws here, so no delegate is built with one.
            Intrinsics.checkNotNullParameter(key, "key");
        }

        @Override
        public BigDecimal getValue(final Object thisRef, final KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");

            final Bundle bundle = getBundle(thisRef);
            final Serializable serializable = bundle != null ? bundle.getSerializable(getKey()) : null;
            // Returns null both when the key is absent and when the stored value is not a
            // BigDecimal, instead of throwing a ClassCastException.
            return (BigDecimal) (serializable instanceof BigDecimal ? serializable : null);
        }
    }


    public static final class SerializableArgument<T extends Serializable> extends ArgumentDelegate<T> {

        public SerializableArgument(final String key) {
            super(key);
            Intrinsics.checkNotNullParameter(key, "key");
        }

        @Override
        public T getValue(final Object thisRef, final KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");

            final Bundle bundle = getBundle(thisRef);
            final Serializable serializable = bundle != null ? bundle.getSerializable(getKey()) : null;
            // T is erased at run time, so this cast is unchecked and any Serializable under the
            // key is returned as is; a type mismatch only appears where the caller uses the value
            // as T.
            return (T) (serializable instanceof Serializable ? serializable : null);
        }
    }

    public static final class ParcelableArgument<T extends Parcelable> extends ArgumentDelegate<T> {

        public ParcelableArgument(final String key) {
            super(key);
            Intrinsics.checkNotNullParameter(key, "key");
        }

        @Override
        public T getValue(final Object thisRef, final KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");

            final Bundle bundle = getBundle(thisRef);
            final Parcelable parcelable = bundle != null ? bundle.getParcelable(getKey()) : null;
            // As with SerializableArgument, the cast to T is unchecked, and any Parcelable stored
            // under the key is returned.
            return (T) (parcelable instanceof Parcelable ? parcelable : null);
        }
    }

    public static final class IntArgument extends ArgumentDelegate<Integer> {

        public IntArgument(final String key) {
            super(key);
            Intrinsics.checkNotNullParameter(key, "key");
        }

        @Override
        public Integer getValue(final Object thisRef, final KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");

            final Bundle bundle = getBundle(thisRef);
            // getInt gives 0 for a missing key, so null comes back only when there is no bundle at
            // all.
            return bundle != null ? bundle.getInt(getKey()) : null;
        }
    }

    public static final class LongArgument extends ArgumentDelegate<Long> {

        public LongArgument(final String key) {
            super(key);
            Intrinsics.checkNotNullParameter(key, "key");
        }

        @Override
        public Long getValue(final Object thisRef, final KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");

            final Bundle bundle = getBundle(thisRef);
            // A missing key reads as 0L; null means the owner had no bundle.
            return bundle != null ? bundle.getLong(getKey()) : null;
        }
    }

    public static final class BooleanArgument extends ArgumentDelegate<Boolean> {

        public BooleanArgument(final String key) {
            super(key);
            Intrinsics.checkNotNullParameter(key, "key");
        }

        @Override
        public Boolean getValue(final Object thisRef, final KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");

            final Bundle bundle = getBundle(thisRef);
            // A missing key reads as false; null means the owner had no bundle.
            return bundle != null ? bundle.getBoolean(getKey()) : null;
        }
    }

    public static final class StringArgument extends ArgumentDelegate<String> {

        public StringArgument(final String key) {
            super(key);
            Intrinsics.checkNotNullParameter(key, "key");
        }

        @Override
        public String getValue(final Object thisRef, final KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");

            final Bundle bundle = getBundle(thisRef);
            // getString yields null both for an absent key and when there is no bundle, so the two
            // cases look the same to callers.
            return bundle != null ? bundle.getString(getKey()) : null;
        }
    }
}
