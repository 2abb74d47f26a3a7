/*
 * Registers a Dagger subcomponent that injects AnnouncementDialog, and binds that subcomponent's
 * builder as an activity injector factory so dagger.android can find it when the screen needs its
 * fields filled.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeAnnouncementDialogActivity.AnnouncementDialogSubcomponent.class
})
public abstract class ActivityModule_ContributeAnnouncementDialogActivity {
  private ActivityModule_ContributeAnnouncementDialogActivity() {
  }

  // The builder is exposed through the AndroidInjector.Factory type that the @IntoMap entry
  // collects.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AnnouncementDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface AnnouncementDialogSubcomponent extends
      AndroidInjector<AnnouncementDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnnouncementDialog> {
    }
  }
}
