// Glue the Android build would generate: the app declares no binding adapters, so this is empty.
package androidx.databinding;

/**
 * With no members, any component passed to bindings needs no methods.
 */
public interface DataBindingComponent {
}
