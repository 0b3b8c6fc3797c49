package pl.privozo.sympatia.messenger.di.component;

/**
 * Marker parameter of the generated constructors; callers pass null.
 */
public final class ComponentMarker {

    private ComponentMarker() {
    }
}
