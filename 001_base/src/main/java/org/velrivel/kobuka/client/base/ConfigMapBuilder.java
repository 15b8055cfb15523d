package org.velrivel.kobuka.client.base;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the config builders behind a proxy. Every setter of a fields interface stores its
 * argument under the Kafka property named after the setter: each capital letter starts a new
 * dot-separated word, so sslKeystorePassword is stored as ssl.keystore.password. The argument is
 * stored as given, null included, and the last call for a property wins.
 */
final class ConfigMapBuilder implements InvocationHandler {

    private final Map<String, Object> settings = new LinkedHashMap<>();

    private ConfigMapBuilder() {
    }

    static <T> T create(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                new ConfigMapBuilder()));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.isDefault()) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return proxy.getClass().getInterfaces()[0].getSimpleName() + settings.keySet();
            }
        }
        if (method.getName().equals("build")) {
            return new LinkedHashMap<>(settings);
        }
        String property = method.getName().replaceAll("([A-Z])", ".$1").toLowerCase(Locale.ROOT);
        settings.put(property, args[0]);
        return proxy;
    }

}
