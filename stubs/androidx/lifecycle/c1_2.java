// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its build-specific name: hands
// on to the real factory it wraps (an activity's default one).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class c1_2 implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory factory;

    public c1_2(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return this.factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return this.factory.create(modelClass, extras);
    }
}
