package androidx.databinding;

/**
 * The component interface that a data-binding build generates; this module's layouts use no
 * binding adapters that need instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
