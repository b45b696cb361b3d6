// Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config), not served outside Google's own repository: remote config fetches from the local server of stubs/server (config/remote_config.json, through sol.server) and answers the values last activated (kept on the device across starts, as the SDK keeps them), else the defaults that the app sets; analytics keeps the logged events in memory.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import configfetch.ConfigCache;
import configfetch.ConfigSnapshot;
import configfetch.FetchHandler;
import configfetch.FetchMetadata;
import configfetch.ParameterGetter;
import android.content.Context;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final byte[] DEFAULT_VALUE_FOR_BYTE_ARRAY = new byte[0];
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private final Executor executor = Runnable::run;
    private final ConfigCache fetchedCache = new ConfigCache();
    private final ConfigCache activatedCache = new ConfigCache();
    private final ConfigCache defaultsCache = new ConfigCache();
    private final ParameterGetter getter = new ParameterGetter(activatedCache, defaultsCache, executor);
    private final FetchHandler fetchHandler;

    /** The activated values, kept on the device as the SDK keeps them, so that a new start has them. */
    private final android.content.SharedPreferences activatedStore;

    private FirebaseRemoteConfig(FirebaseApp app) {
        String prefs = "frc_" + app.getName() + "_settings";
        fetchHandler = new FetchHandler(new FetchMetadata(app.getApplicationContext().getSharedPreferences(prefs, Context.MODE_PRIVATE)), fetchedCache, executor);
        activatedStore = app.getApplicationContext().getSharedPreferences("frc_" + app.getName() + "_activate", Context.MODE_PRIVATE);
        String stored = activatedStore.getString("configs", null);
        if (stored != null) {
            try {
                activatedCache.put(new ConfigSnapshot(new org.json.JSONObject(stored)));
            } catch (org.json.JSONException e) {
                // an unreadable store activates nothing
            }
        }
    }

    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app.getName(), k -> new FirebaseRemoteConfig(app));
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        fetchHandler.getMetadata().getPreferences().edit()
                .putLong("fetch_timeout_in_seconds", settings.getFetchTimeoutInSeconds())
                .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds())
                .apply();
        return Tasks.forResult(null);
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (this) {
            // Adds to the defaults of earlier calls, keeping keys this map lacks; the SDK replaces
            // the whole defaults set on each call.
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : String.valueOf(v));
            }
            defaultsCache.put(new ConfigSnapshot(new JSONObject(defaults)));
        }
        return Tasks.forResult(null);
    }

    /** Nothing new here: the app fetches through the fetch handler's step (fetch.FetchContinuation). */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Makes the fetched values the active ones; false when nothing new was fetched. */
    public Task<Boolean> activate() {
        // Runs at once on the calling thread; the SDK activates in the background, so its task
        // completes later.
        ConfigSnapshot fetched = fetchedCache.getBlocking();
        if (fetched == null || fetched == activatedCache.getBlocking()) return Tasks.forResult(false);
        activatedCache.put(fetched);
        activatedStore.edit().putString("configs", fetched.getJson().toString()).apply();
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        // Neither fetches nor activates and always answers false; the SDK fetches, activates and
        // answers whether new values took effect.
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        ConfigSnapshot active = activatedCache.getBlocking();
        if (active != null && active.getJson().has(key)) return new Value(active.getJson().optString(key), VALUE_SOURCE_REMOTE);
        String v;
        synchronized (this) {
            v = defaults.get(key);
        }
        return new Value(v == null ? DEFAULT_VALUE_FOR_STRING : v, v == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT);
    }

    /** The fetch machinery, the executor and the value reader that fetchAndActivate and getValue use. */
    public FetchHandler getFetchHandler() {
        return fetchHandler;
    }

    public Executor getExecutor() {
        return executor;
    }

    public ParameterGetter getGetter() {
        return getter;
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String k : getKeysByPrefix("")) all.put(k, getValue(k));
        return all;
    }

    /** The keys of the activated values and of the defaults. */
    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>(defaults.keySet());
        ConfigSnapshot active = activatedCache.getBlocking();
        if (active != null) active.getJson().keys().forEachRemaining(keys::add);
        keys.removeIf(k -> !k.startsWith(prefix == null ? "" : prefix));
        return keys;
    }

    static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public long asLong() {
            if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_LONG;
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_DOUBLE;
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public byte[] asByteArray() {
            return source == VALUE_SOURCE_STATIC ? DEFAULT_VALUE_FOR_BYTE_ARRAY : value.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public boolean asBoolean() {
            if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_BOOLEAN;
            String t = value.trim();
            if (TRUE.matcher(t).matches()) return true;
            if (FALSE.matcher(t).matches()) return false;
            throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
