// Stand-in for mediarouter's MediaRouteSelector; only the type is used.
package androidx;

public final class NK {
}
