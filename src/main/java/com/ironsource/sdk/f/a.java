/*
 * Builds one banner object per accepted network configuration at construction, keyed by instance
 * id in a concurrent map, and routes each public call by id to its banner. All banners share one
 * listener made from the session settings. An unknown id sends an event through b(int, String) and
 * logs an error instead of delegating. Every event payload is a copy of the base parameters plus
 * the instance id.
 */
package com.ironsource.sdk.f;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.c;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.events.d;
import com.ironsource.mediationsdk.events.e;
import com.ironsource.mediationsdk.f;
import com.ironsource.mediationsdk.g;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.h;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class a {

    /**
     * Base parameters
     */
    public final Map<String, Object> b;

    /**
     * banner params
     */
    public static final class a_2 {
        public String a;
        public String b;
        public String c;
    }

    /**
     * Instances map
     */
    public ConcurrentHashMap<String, com.ironsource.mediationsdk.demandOnly.b> a = new ConcurrentHashMap<>();

    public a(List<NetworkSettings> networkSettings, h sessionSettings, String appKey, String userId) {

        // init base parameters
        HashMap<String, Object> params = new HashMap<>();
        // Base event parameters; isOneFlow is added only when session flag i is set, so otherwise
        // it is absent rather than 0.
        params.put("provider", "Mediation");
        params.put("isDemandOnly", 1);
        if (sessionSettings.i) {
            params.put("isOneFlow", 1);
        }
        b = params;

        g demandOnlyOptions = new g(sessionSettings.h, sessionSettings.i, IronSourceUtils.getSessionId());

        // One options object and one listener serve every banner built in the loop below.
        f listener = new f(demandOnlyOptions);

        // iterate over adapters and set their instances
        for (NetworkSettings configurations : networkSettings) {
            // Provider names are compared case-insensitively; other providers are logged and
            // skipped, and a null adapter is skipped with no log, so the map may stay empty.
            if (configurations.getProviderTypeForReflection().equalsIgnoreCase("SupersonicAds") || configurations.getProviderTypeForReflection().equalsIgnoreCase("IronSource")) {
                AbstractAdapter adapter = c.a().a(configurations, configurations.getBannerSettings(), true, false);
                if (adapter != null) {
                    com.ironsource.mediationsdk.demandOnly.b banner = new com.ironsource.mediationsdk.demandOnly.b(appKey, userId, configurations, sessionSettings.c, adapter);
                    banner.b_3 = listener;
                    banner.a(sessionSettings.i);
                    // Keyed by the banner's own g() value; a second configuration with the same
                    // key replaces the first, and a null key would make ConcurrentHashMap throw.
                    a.put(banner.g(), banner);
                }
            } else {
                IronLog.INTERNAL.error("cannot load " + configurations.getProviderTypeForReflection());
            }
        }
    }

    public final HashMap<String, Object> a() {
        // Shallow copy, so per-event keys such as spId never reach the shared base map.
        return new HashMap<>(b);
    }

    public void a(ISDemandOnlyBannerLayout banner, String instanceId) {
        // instanceId must be non-null, since ConcurrentHashMap.get throws on a null key; an
        // unknown id sends event 3503 and reports the error to the layout's listener.
        com.ironsource.mediationsdk.demandOnly.b adapterBanner = a.get(instanceId);
        if (adapterBanner == null) {
            b(3503, instanceId);
            IronSourceError instanceNotExistError = ErrorBuilder.buildNonExistentInstanceError("Banner");
            IronLog.API.error(instanceNotExistError.getErrorMessage());
            banner.getListener().a(instanceId, instanceNotExistError);
            return;
        }
        adapterBanner.a(banner);
    }

    public void a(ISDemandOnlyBannerLayout banner, String instanceId, String placement) {
        com.ironsource.mediationsdk.demandOnly.b adapterBanner = a.get(instanceId);
        if (adapterBanner == null) {
            b(3503, instanceId);
            IronSourceError instanceNotExistError = ErrorBuilder.buildNonExistentInstanceError("Banner");
            IronLog.API.error(instanceNotExistError.getErrorMessage());
            banner.getListener().a(instanceId, instanceNotExistError);
            return;
        }
        adapterBanner.a(banner, placement);
    }


    /**
     * Synchronized, unlike the layout calls; an unknown id sends event 3507 and is only logged,
     * since no listener is at hand.
     */
    public synchronized void a(String instanceId) {
        com.ironsource.mediationsdk.demandOnly.b adapterBanner = a.get(instanceId);
        if (adapterBanner == null) {
            b(3507, instanceId);
            IronSourceError instanceNotExistError = ErrorBuilder.buildNonExistentInstanceError("Banner");
            IronLog.API.error(instanceNotExistError.getErrorMessage());
            return;
        }
        adapterBanner.b();
    }

    public final void b(int eventId, String instanceId) {
        HashMap<String, Object> params = a();
        // A null id becomes an empty string; e.g. id 5 with flag i set gives provider Mediation,
        // isDemandOnly 1, isOneFlow 1, spId 5.
        params.put("spId", instanceId != null ? instanceId : "");

        d event = new d(eventId, new JSONObject(params));
        e.d().b(event);
    }
}
