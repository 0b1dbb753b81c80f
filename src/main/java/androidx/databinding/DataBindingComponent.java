package androidx.databinding;

/**
 * The data-binding compiler generates this interface for each app, with one getter per class
 * that holds instance binding adapters. The app's layouts use none, so it declares nothing.
 */
public interface DataBindingComponent {
}
