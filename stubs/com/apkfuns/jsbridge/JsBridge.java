/*
 * Stand-in for the JsBridge library (com.apkfuns.jsbridge, not served by a registry). injectJs
 * gives the page the object JsBridge with one member per module and method; a call in the page
 * comes back through prompt() as "JsBridge:" + {module, method, args}, where a function argument
 * is {"@callback": id}; callJsPrompt runs the module's method with the arguments converted to its
 * parameter types (String, numbers, boolean, JBCallback) and answers the prompt with the result.
 */
package com.apkfuns.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.apkfuns.jsbridge.module.JBCallback;
import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JsModule;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of modules keyed by module name drives both directions. injectJs lists each module's
 * annotated methods in the page's script. callJsPrompt parses the prompted JSON, finds a public
 * method whose page name matches, and invokes it with converted arguments. A later module with the
 * same name replaces the earlier one. The WebView is written into each module by reflection and
 * cleared by release.
 */
public class JsBridge {
    private static final String PREFIX = "JsBridge:";
    private final Map<String, JsModule> mModules = new LinkedHashMap<>();
    private WebView mWebView;

    @SafeVarargs
    public static JsBridge loadModule(Class<? extends JsModule>... modules) {
        JsBridge bridge = new JsBridge();
        for (Class<? extends JsModule> cls : modules) {
            try {
                JsModule module = cls.newInstance();
                bridge.mModules.put(module.getModuleName(), module);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("module " + cls.getName() + " has no public no-argument constructor", e);
            }
        }
        return bridge;
    }

    /** The page's JsBridge object; called when a page has loaded. */
    public void injectJs(WebView webView) {
        mWebView = webView;
        JsonObject methods = new JsonObject();
        for (JsModule module : mModules.values()) {
            setWebView(module, webView);
            JsonArray names = new JsonArray();
            for (Method method : module.getClass().getMethods()) {
                if (method.isAnnotationPresent(JSBridgeMethod.class)) {
                    names.add(jsName(method));
                }
            }
            methods.add(module.getModuleName(), names);
        }
        // The window.JsBridge guard stops a second injection into the same page from replacing the
        // object, so callbacks already stored in cbs stay callable.
        webView.loadUrl("javascript:(function(){if(window.JsBridge)return;var cbs={},n=0,ms=" + methods
                + ";window.JsBridge={callback:function(id){var f=cbs[id];if(f)f.apply(null,[].slice.call(arguments,1));}};"
                + "Object.keys(ms).forEach(function(m){JsBridge[m]={};ms[m].forEach(function(k){JsBridge[m][k]=function(){"
                + "var a=[].slice.call(arguments).map(function(x){if(typeof x=='function'){cbs[++n]=x;return{'@callback':n};}return x;});"
                + "return prompt('" + PREFIX + "'+JSON.stringify({module:m,method:k,args:a}));};});});"
                + "if(window.onJsBridgeReady)onJsBridgeReady();})()");
    }

    /** True when the prompt was a bridge call (answered here); false for the page's own prompts. */
    public boolean callJsPrompt(String message, JsPromptResult result) {
        if (message == null || !message.startsWith(PREFIX)) {
            return false;
        }
        Object answer = call(message.substring(PREFIX.length()));
        if (result != null) {
            result.confirm(answer == null ? "" : String.valueOf(answer));
        }
        return true;
    }

    public void release() {
        for (JsModule module : mModules.values()) {
            setWebView(module, null);
        }
        mWebView = null;
    }

    private Object call(String json) {
        JsonObject call = JsonParser.parseString(json).getAsJsonObject();
        JsModule module = mModules.get(call.get("module").getAsString());
        String name = call.get("method").getAsString();
        JsonArray args = call.has("args") ? call.getAsJsonArray("args") : new JsonArray();
        if (module == null) {
            return null;
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.isAnnotationPresent(JSBridgeMethod.class) && jsName(method).equals(name)) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    values[i] = convert(types[i], i < args.size() ? args.get(i) : null);
                }
                try {
                    return method.invoke(module, values);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("JsBridge." + module.getModuleName() + "." + name + " failed", e);
                }
            }
        }
        return null;
    }

    private Object convert(Class<?> type, JsonElement value) {
        boolean none = value == null || value.isJsonNull();
        if (type == JBCallback.class) {
            return none || !value.isJsonObject() || !value.getAsJsonObject().has("@callback") ? null
                    : new JBCallback(mWebView, value.getAsJsonObject().get("@callback").getAsInt());
        }
        if (type == String.class) {
            return none ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        if (type == int.class || type == Integer.class) {
            // A missing or null argument becomes 0, 0L, 0.0 or false for primitives and null for
            // boxed types; a two-int method called with one argument gets 0 as its second.
            return none ? (type == int.class ? 0 : null) : value.getAsInt();
        }
        if (type == long.class || type == Long.class) {
            return none ? (type == long.class ? 0L : null) : value.getAsLong();
        }
        if (type == double.class || type == Double.class) {
            return none ? (type == double.class ? 0d : null) : value.getAsDouble();
        }
        if (type == float.class || type == Float.class) {
            return none ? (type == float.class ? 0f : null) : value.getAsFloat();
        }
        if (type == boolean.class || type == Boolean.class) {
            return none ? (type == boolean.class ? false : null) : value.getAsBoolean();
        }
        return null;
    }

    private static String jsName(Method method) {
        String name = method.getAnnotation(JSBridgeMethod.class).methodName();
        return name.isEmpty() ? method.getName() : name;
    }

    private static void setWebView(JsModule module, WebView webView) {
        try {
            Field field = JsModule.class.getDeclaredField("mWebView");
            field.setAccessible(true);
            field.set(module, webView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
