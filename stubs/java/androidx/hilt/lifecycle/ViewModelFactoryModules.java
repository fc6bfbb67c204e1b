// Stand-in for androidx.hilt's view-model part: the default view model factory Hilt reads.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Provider;

/**
 * Puts one factory into the set DefaultViewModelFactories reads; it builds each view model with
 * the assisted factory registered under the view model's class name.
 */
public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  public abstract static class ActivityModule {
    @Provides
    @IntoSet
    @DefaultActivityViewModelFactory
    static ViewModelProvider.Factory provideFactory(Activity activity,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      return new Factory((ComponentActivity) activity, activity.getIntent().getExtras(), factories);
    }
  }

  @Module
  public abstract static class FragmentModule {
    @Provides
    @IntoSet
    @DefaultFragmentViewModelFactory
    static ViewModelProvider.Factory provideFactory(Fragment fragment,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      return new Factory(fragment, fragment.getArguments(), factories);
    }
  }

  static final class Factory extends AbstractSavedStateViewModelFactory {
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;

    Factory(SavedStateRegistryOwner owner, Bundle defaultArgs,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      super(owner, defaultArgs);
      this.factories = factories;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass,
        SavedStateHandle handle) {
      return (T) factories.get(modelClass.getCanonicalName()).get().create(handle);
    }
  }
}
