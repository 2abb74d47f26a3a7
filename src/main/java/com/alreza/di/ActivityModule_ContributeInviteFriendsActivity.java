/*
 * Wires InviteFriendsActivity into dependency injection: its subcomponent has no modules of its
 * own, and the subcomponent builder is contributed to the activity injector factory map.
 */
package com.alreza.di;

import android.app.Activity;

import com.alreza.ui.dashboard.invitefriends.InviteFriendsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    ActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.class
})
public abstract class ActivityModule_ContributeInviteFriendsActivity {
  private ActivityModule_ContributeInviteFriendsActivity() {
  }

  // The parameter type, not any body, tells Dagger which implementation backs this factory entry.
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      InviteFriendsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InviteFriendsActivitySubcomponent extends AndroidInjector<InviteFriendsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteFriendsActivity> {
    }
  }
}
