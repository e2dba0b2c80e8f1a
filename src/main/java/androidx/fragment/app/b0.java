package androidx.fragment.app;

// A step of the fragment library's own copy in the app, that DispatchTask2 kind 16 runs; nothing creates that kind and the step is not in the checkout, so it only names the step.
public interface b0 {
    void c();
}
