/*
 * Reads optional values out of org.json objects, returning null or a caller default instead of
 * throwing, and fills plain Java objects from JSON by reflection. Each opt method checks has()
 * first, so a missing key yields null, while a present key of the wrong type yields null, false or
 * the default. copyJsonToBean walks the bean's setters and turns each setter name into a JSON key.
 * It converts the value by the setter's parameter type through a JsonWrapper bound to the same
 * object, and it recurses for nested objects and lists.
 */
package com.brabeto.mpcore.base.helper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads optional values from a JSONObject and copies JSON values into beans through their setters.
 */
public class JsonHelper {

    /**
     * Date setters try this pattern first; note the colon, not a dot, before the milliseconds.
     * SERVER_FULL_DATE_ALT is the fallback, with no 'T' and no milliseconds.
     */
    protected static final String SERVER_FULL_DATE = "yyyy-MM-dd'T'HH:mm:ss:SSS";
    protected static final String SERVER_FULL_DATE_ALT = "yyyy-MM-dd HH:mm:ss";
    protected static final String SETTER_PREFIX = "set";

    /**
     * The class argument only fixes the element type for the compiler; the list starts empty.
     */
    private static <T> List<T> createList(Class<T> cls) {
        return new ArrayList<T>();
    }

    /**
     * Nested objects and list items are filled through this overload, so they never get default
     * values for missing keys.
     */
    public void copyJsonToBean(JSONObject json, Object bean){
        copyJsonToBean(json, bean, false);
    }

    /**
     * Parses the value's string form, so the number keeps its exact decimal digits instead of
     * going through a double; a JSONException from getString leaves null.
     */
    public BigDecimal optBigDecimal(JSONObject json, String key){
        BigDecimal dbig = null;
        if (json.has(key)) {
            try {
                dbig = new BigDecimal(json.getString(key));
            } catch (JSONException jsone) {
            }
        }
        return dbig;
    }

    /**
     * An absent key gives null, but a present key goes through JSONObject.optBoolean, which yields
     * false, not null, for a value it can't read as a boolean.
     */
    public Boolean optBoolean(JSONObject json, String key){
        Boolean bbig = null;
        if (json.has(key)) {
            bbig = json.optBoolean(key);
        }
        return bbig;
    }

    public Double optDouble(JSONObject json, String key, Double defval){
        Double dbig = defval;
        if (json.has(key)) {
            try {
                // With a default, optDouble returns it for a non-numeric value; without one,
                // getDouble throws and the catch keeps null. For {"a":"x"},
                // optDouble(json,"a",1.5) gives 1.5 and optDouble(json,"a") gives null.
                dbig = defval != null ? json.optDouble(key, defval) : json.getDouble(key);
            } catch (JSONException jsone) {
            }
        }
        return dbig;
    }

    public Double optDouble(JSONObject json, String key){
        return optDouble(json, key, null);
    }

    public Integer optInteger(JSONObject json, String key, Integer defval){
        Integer ibig = defval;
        if (json.has(key)) {
            try {
                // Same choice as optDouble: a non-numeric value falls back to defval, or to null
                // when no default is given.
                ibig = defval != null ? json.optInt(key, defval) : json.getInt(key);
            } catch (JSONException jsone) {
            }
        }
        return ibig;
    }

    public Integer optInteger(JSONObject json, String key){
        return optInteger(json, key, null);
    }

    public JSONObject optJSONObject(JSONObject json, String key){
        JSONObject obj = null;
        if (json.has(key)) {
            obj = json.optJSONObject(key);
        }
        return obj;
    }

    public JSONArray optJSONArray(JSONObject json, String key) {
        JSONArray ja = null;
        if (json.has(key)) {
            ja = json.optJSONArray(key);
        }
        return ja;
    }

    public Long optLong(JSONObject json, String key, Long defval){
        Long lbig = defval;
        if (json.has(key)) {
            try {
                // Same pattern as optInteger, for long values.
                lbig = defval != null ? json.optLong(key, defval) : json.getLong(key);
            } catch (JSONException jsone) {
            }
        }
        return lbig;
    }

    public Long optLong(JSONObject json, String key){
        return optLong(json, key, null);
    }

    public String optString(JSONObject json, String key){
        String str = null;
        if (json.has(key)) {
            str = json.optString(key);
        }
        return str;
    }

    public JSONArray optList(JSONObject json, String key) {
        return optJSONArray(json, key);
    }

    /**
     * Returns null instead of throwing when the text isn't a valid JSON object, so callers must
     * check the result.
     */
    public JSONObject parseJsonObjectSilently(String jsonString) {
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException ex){
        }
        return jsonObject;
    }

    /**
     * A null name or value leaves the object untouched instead of adding a key, and a
     * JSONException from put is ignored.
     */
    public static void put(JSONObject jsonObject, String name, String s) {
        if (name != null && s != null) {
            try {
                jsonObject.put(name, s);
            } catch (JSONException jsone) {
            }
        }
    }

    /**
     * Same null guard as the String overload.
     */
    public static void put(JSONObject jsonObject, String name, JSONArray ja) {
        if (name != null && ja != null) {
            try {
                jsonObject.put(name, ja);
            } catch (JSONException jsone) {
            }
        }
    }

    /**
     * Calls every one-argument void setter of the bean and its superclasses with the JSON value
     * found under the setter's lower-camel property name.
     * When applyDefaultForNull is set, missing values are applied as null, false or zero.
     */
    public void copyJsonToBean(JSONObject json, Object bean, boolean applyDefaultForNull) {
        // Classes are inserted at the front, so the list runs from Object down to the bean's own
        // class. Superclass setters therefore run first, and a setter declared lower in the
        // hierarchy is called last.
        List<Class> inclusiveClasses = new ArrayList<Class>();
        Class cls = bean.getClass();
        while(cls != null){
            inclusiveClasses.add(0, cls);
            cls = cls.getSuperclass();
        }
        Iterator<Class> inclusiveClassesIt = inclusiveClasses.iterator();
        while(inclusiveClassesIt.hasNext()){
            Class inclusiveClass = inclusiveClassesIt.next();
            // getDeclaredMethods covers only methods declared on that class, private ones
            // included; invoking one that isn't accessible throws IllegalAccessException, which
            // ends up as a skip.
            Method [] methods = inclusiveClass.getDeclaredMethods();
            for (Method m : methods) {
                String methodName = m.getName();
                Class returnType = m.getReturnType();
                Class[] pTypes = m.getParameterTypes();
                Type[] gpTypes = m.getGenericParameterTypes();
                // Only void setters with a single parameter
                if (!returnType.equals(Void.TYPE) || !methodName.startsWith(SETTER_PREFIX) || !(methodName.length() > SETTER_PREFIX.length()) || pTypes.length != 1){
                    continue;
                }
                // Drops the prefix and lower-cases the first letter to form the JSON key, so
                // setFirstName becomes firstName; the length check above guarantees at least one
                // character remains.
                StringBuilder sb = new StringBuilder(methodName.substring(SETTER_PREFIX.length()));
                sb.replace(0, 1, sb.substring(0,1).toLowerCase());
                String camelName = sb.toString();
                Class paramClz = pTypes[0];
                // Types are matched by canonical name. Each wrapper type passes null through,
                // while its primitive counterpart takes only a real value, or false or zero when
                // applyDefaultForNull is set.
                String paramClzName = paramClz.getCanonicalName();
                // Every reflection or JSON failure inside is caught after the branch, so one bad
                // property skips only its own setter and the loop goes on.
                try {
                    JsonWrapper w = new JsonWrapper(json);
                    if (paramClzName.equals(String.class.getCanonicalName())){
                        String jsonVal = w.optString(camelName);
                        if (jsonVal != null || applyDefaultForNull){
                            m.invoke(bean, jsonVal);
                        }
                    } else if (paramClzName.equals(Boolean.class.getCanonicalName())){ // Boolean
                        Boolean jsonVal = w.optBooleanTryAddIs(camelName);
                        if (jsonVal != null || applyDefaultForNull){
                            m.invoke(bean, jsonVal);
                        }
                    } else if (paramClzName.equals(boolean.class.getCanonicalName())){ // boolean
                        Boolean jsonVal = w.optBooleanTryAddIs(camelName);
                        if (jsonVal != null){
                            m.invoke(bean, jsonVal.booleanValue());
                        } else if (applyDefaultForNull){
                            m.invoke(bean, false);
                        }
                    } else if (paramClzName.equals(Integer.class.getCanonicalName())){
                        Integer jsonVal = w.optInteger(camelName);
                        if (jsonVal != null || applyDefaultForNull){
                            m.invoke(bean, jsonVal);
                        }
                    } else if (paramClzName.equals(int.class.getCanonicalName())){
                        Integer jsonVal = w.optInteger(camelName);
                        if (jsonVal != null){
                            m.invoke(bean, jsonVal.intValue());
                        } else if (applyDefaultForNull){
                            m.invoke(bean, 0);
                        }
                    } else if (paramClzName.equals(Long.class.getCanonicalName())){
                        Long jsonVal = w.optLong(camelName);
                        if (jsonVal != null || applyDefaultForNull){
                            m.invoke(bean, jsonVal);
                        }
                    } else if (paramClzName.equals(long.class.getCanonicalName())){
                        Long jsonVal = w.optLong(camelName);
                        if (jsonVal != null){
                            m.invoke(bean, jsonVal.longValue());
                        } else if (applyDefaultForNull){
                            m.invoke(bean, 0L);
                        }
                    } else if (paramClzName.equals(Double.class.getCanonicalName())){
                        Double jsonVal = w.optDouble(camelName);
                        if (jsonVal != null || applyDefaultForNull){
                            m.invoke(bean, jsonVal);
                        }
                    } else if (paramClzName.equals(double.class.getCanonicalName())){
                        Double jsonVal = w.optDouble(camelName);
                        if (jsonVal != null){
                            m.invoke(bean, jsonVal.doubleValue());
                        } else if (applyDefaultForNull){
                            m.invoke(bean, 0.0d);
                        }
                    } else if (paramClzName.equals(BigDecimal.class.getCanonicalName())){
                        BigDecimal jsonVal = w.optBigDecimal(camelName);
                        if (jsonVal != null || applyDefaultForNull){
                            m.invoke(bean, jsonVal);
                        }
                    } else if (paramClzName.equals(Date.class.getCanonicalName())){
                        String jsonDateString = w.optString(camelName);
                        Date d = null;
                        if (jsonDateString != null){
                            // Both patterns parse in the fixed Asia/Hong_Kong zone, so the
                            // resulting instant doesn't depend on the JVM's default zone. A string
                            // in the alternate form fails the first pattern and is retried with
                            // SERVER_FULL_DATE_ALT; if both fail, d stays null.
                            DateFormat df = new SimpleDateFormat(SERVER_FULL_DATE, Locale.US);
                            df.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong")); // make sure always transparent to local timezone
                            try {
                                d = df.parse(jsonDateString);
                            } catch (ParseException ex) {
                                DateFormat dfalt = new SimpleDateFormat(SERVER_FULL_DATE_ALT, Locale.US);
                                dfalt.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong")); // make sure always transparent to local timezone
                                try {
                                    d = dfalt.parse(jsonDateString);
                                } catch (ParseException ex2) {
                                }
                            }
                        }
                        if (d != null || applyDefaultForNull){
                            m.invoke(bean, d);
                        }
                    } else if (List.class.isAssignableFrom(paramClz) && gpTypes.length == 1 && gpTypes[0] instanceof ParameterizedType){
                        JSONArray ja = null;
                        if (json.has(camelName)){
                            // getJSONArray throws when the value isn't an array, which skips this
                            // setter. A missing key leaves ja null, and then the setter isn't
                            // called even with applyDefaultForNull.
                            ja = json.getJSONArray(camelName);
                        }
                        Type[] ts = ((ParameterizedType) gpTypes[0]).getActualTypeArguments();
                        Class childPojoClz = null;
                        if (ts.length == 1 && ts[0] instanceof Class) {
                            childPojoClz = (Class) ts[0];
                        }
                        if (childPojoClz != null && ja != null) {
                            List itemList = createList(childPojoClz);
                            for (int i = 0; i < ja.length(); i++) {
                                Object item;
                                // This is true for String and for supertypes such as Object or
                                // CharSequence, so those lists hold plain strings. Any other
                                // element type needs a no-argument constructor, and each array
                                // entry must be an object, which is filled recursively.
                                if (childPojoClz.isAssignableFrom(String.class)) {
                                    item = ja.getString(i);
                                } else {
                                    item = childPojoClz.newInstance();
                                    copyJsonToBean(ja.getJSONObject(i), item);
                                }
                                if (item != null) {
                                    itemList.add(item);
                                }
                            }
                            m.invoke(bean, itemList);
                        }
                    } else if (paramClz.isEnum()){
                        // The enum must declare a static parse(String); without it
                        // getDeclaredMethod throws NoSuchMethodException and the setter is
                        // skipped. A missing JSON value never calls the setter, even with
                        // applyDefaultForNull.
                        Method method = paramClz.getDeclaredMethod("parse", String.class);
                        String jsonVal = w.optString(camelName);
                        if (method != null && paramClz.isAssignableFrom(method.getReturnType()) && jsonVal != null){
                            Object result = method.invoke(null, jsonVal);
                            if (result != null || applyDefaultForNull){
                                m.invoke(bean, result);
                            }
                        }
                    } else { // castable from JsonObject
                        // The instance is built before the key is checked. A type without a usable
                        // no-argument constructor, such as Float or a primitive not listed above,
                        // throws here and is skipped. With applyDefaultForNull and no child
                        // object, the setter gets this empty instance, not null.
                        Object obj = paramClz.newInstance();
                        JSONObject childJson = w.optJsonObject(camelName);
                        if (childJson != null) {
                            copyJsonToBean(childJson, obj);
                        }
                        if (childJson != null || applyDefaultForNull){
                            m.invoke(bean, obj);
                        }
                    }
                } catch (IllegalAccessException ex) {
                } catch (InvocationTargetException ex) {
                } catch (IllegalArgumentException ex) {
                } catch (InstantiationException ex) {
                } catch (JSONException ex) {
                } catch (NoSuchMethodException ex) {
                }
            }
        }
    }

    /**
     * Binds one JSONObject so values can be read by key alone; each call delegates to a JsonHelper
     * owned by the wrapper, and that helper keeps no fields.
     */
    public static class JsonWrapper {
        private JSONObject json;
        private JsonHelper jsonHelper = new JsonHelper();

        public JsonWrapper(JSONObject json){
            this.json = json;
        }

        public BigDecimal optBigDecimal(String key){
            return jsonHelper.optBigDecimal(json, key);
        }

        public Boolean optBoolean(String key){
            return jsonHelper.optBoolean(json, key);
        }

        /**
         * Tries the key as given, then "is" plus the key with its first letter upper-cased, as in
         * active then isActive. The second lookup runs only when the first returns null, which by
         * optBoolean means the key is absent.
         */
        public Boolean optBooleanTryAddIs(String key){
            Boolean b = null;
            if ((b = jsonHelper.optBoolean(json, key)) == null){
                StringBuilder sb = new StringBuilder(key);
                sb.replace(0, 1, sb.substring(0,1).toUpperCase());
                sb.insert(0, "is");
                b = optBoolean(sb.toString());
            }
            return b;
        }

        public Double optDouble(String key, Double defval){
            return jsonHelper.optDouble(json, key, defval);
        }

        public Integer optInteger(String key, Integer defval){
            return jsonHelper.optInteger(json, key, defval);
        }

        public JSONObject optJsonObject(String key){
            return jsonHelper.optJSONObject(json, key);
        }

        public Long optLong(String key, Long defval){
            return jsonHelper.optLong(json, key, defval);
        }

        public String optString(String key){
            return jsonHelper.optString(json, key);
        }

        public Double optDouble(String key){
            return jsonHelper.optDouble(json, key);
        }

        public Integer optInteger(String key){
            return jsonHelper.optInteger(json, key);
        }

        public Long optLong(String key){
            return jsonHelper.optLong(json, key);
        }
    }
    
}
