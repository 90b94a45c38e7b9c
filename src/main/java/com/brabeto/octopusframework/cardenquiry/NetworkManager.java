/*
 * Holds a Volley RequestQueue whose HTTP stack is an SslVolleyStack. Callers fill a
 * NetworkManagerWrapper with context, application type, SDK version and retry count, then pass it
 * to Companion.get and queue requests on getRequest(). Companion builds managers through
 * NetworkManagerFactory, which calls the marker constructor. The private constructor reads the
 * wrapper's context, SDK version and retry count to build both the queue and the user agent.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.content.Context;

import octopus.card.util.AppLog;

import com.android.volley.RequestQueue;
import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.util.DeviceUtil;
import com.android.volley.toolbox.Volley;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkManager {
    public static final NetworkManager.Companion Companion = new NetworkManager.Companion((DefaultConstructorMarker)null);

    private RequestQueue volleyRequest;

    public final RequestQueue getRequest() {
        return volleyRequest;
    }

    /**
     * The wrapper's context and sdkVersion must be set first. If either is unset, its getter
     * throws UninitializedPropertyAccessException before any queue is created.
     */
    private NetworkManager(NetworkManager.NetworkManagerWrapper wrapper) {
        AppLog.info("getCardOperationInfos start");
        // The whole wrapper also goes into the stack. The null argument leaves the stack without a
        // UrlRewriter.
        RequestQueue request = Volley.newRequestQueue(wrapper.getContext(), new SslVolleyStack(wrapper, null, DeviceUtil.getUserAgent(wrapper.getContext(), wrapper.getSdkVersion(), wrapper.getRetryCount())));
        Intrinsics.checkNotNullExpressionValue(request, "Volley.newRequest…\n            }\n        })");
        volleyRequest = request;

    }

    /**
     * Public entry that lets NetworkManagerFactory reach the private constructor. The marker
     * argument is ignored.
     */
    public NetworkManager(NetworkManager.NetworkManagerWrapper wrapper, DefaultConstructorMarker marker) {
        this(wrapper);
    }


    public static NetworkManager create(NetworkManager.NetworkManagerWrapper wrapper) {
        return Companion.get(wrapper);
    }

    public static final class NetworkManagerWrapper
    {
        /**
         * The user agent uses this value as is when setRetryCount is never called.
         */
        private int retryCount = 1;
        public Context context;
        public CardOpService.ApplicationType applicationType;
        public String sdkVersion;

        public final Context getContext()
        {
            Context value = this.context;
            if (value == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return value;
        }

        public final String getSdkVersion()
        {
            String value = this.sdkVersion;
            if (value == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("sdkVersion");
                throw null;
            }
            return value;
        }

        public final int getRetryCount()
        {
            return this.retryCount;
        }

        /**
         * Setters reject null. Getters throw UninitializedPropertyAccessException while a field is
         * still null.
         */
        public final void setContext(Context context)
        {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            this.context = context;
        }

        public final void setApplicationType(CardOpService.ApplicationType applicationType)
        {
            Intrinsics.checkNotNullParameter(applicationType, "<set-?>");
            this.applicationType = applicationType;
        }

        public final void setSdkVersion(String sdkVersion)
        {
            Intrinsics.checkNotNullParameter(sdkVersion, "<set-?>");
            this.sdkVersion = sdkVersion;
        }

        public final void setRetryCount(int retryCount)
        {
            this.retryCount = retryCount;
        }
    }

    /**
     * The LazyValue base is given NetworkManagerFactory.INSTANCE as the function that turns a
     * wrapper into a NetworkManager.
     */
    public static final class Companion
            extends LazyValue<NetworkManager, NetworkManager.NetworkManagerWrapper>
    {
        private Companion()
        {
            super(NetworkManagerFactory.INSTANCE);
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
