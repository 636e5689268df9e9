/*
 * Builds one shared ConfigData when the class is first initialized and exposes it as
 * DEFAULT_CONFIG. It gets a new coroutine scope over an empty context, a default density from
 * AppUtils, vertical orientation and an empty list. Every other argument is zero, false or null,
 * apart from two ValueSelectors and a DefaultPolicy.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class DefaultConfigHolder {
    public static final ConfigData DEFAULT_CONFIG;

    static {
        DefaultPolicy defaultDispatchPolicy = new DefaultPolicy((byte) 0);
        Density createDefaultDensity = AppUtils.createDefaultDensity();
        CoroutineScope createScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        ConfigData config = new ConfigData(null, 0, false, 0.0F, defaultDispatchPolicy, 0.0F, false, createScope, createDefaultDensity, 0,
                new ValueSelector((byte) 4), new ValueSelector((byte) 5), 0, kotlin.collections.CollectionsKt.emptyList(), 0,
                0, 0, Orientation.Vertical, 0, 0);
        DEFAULT_CONFIG = config;
    }
}
