/*
 * Registers VerifyPhoneActivity for injection: a subcomponent with no installed modules, whose
 * builder is contributed as an activity injector factory.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.allbookings.verifyphone.VerifyPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeVerifyPhoneActivity {
  private ActivityModule_ContributeVerifyPhoneActivity() {
  }

  // The builder implements AndroidInjector.Factory through AndroidInjector.Builder, which is why
  // it can be bound to that type.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VerifyPhoneActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface VerifyPhoneActivitySubcomponent extends AndroidInjector<VerifyPhoneActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyPhoneActivity> {
    }
  }
}
