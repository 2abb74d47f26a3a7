/*
 * Creates InviteFriendsActivity objects by calling its no-argument constructor and then filling
 * vmFactory through InviteFriendsActivity_MembersInjector, so one get() call both constructs and
 * injects. The static newInviteFriendsActivity returns an instance whose vmFactory is left unset.
 */
package com.alreza.ui.dashboard.invitefriends;

import com.alreza.di.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsActivity_Factory implements Factory<InviteFriendsActivity> {
	private final Provider<ViewModelFactory<InviteFriendsVM>> vmFactoryProvider;

	public InviteFriendsActivity_Factory(
			Provider<ViewModelFactory<InviteFriendsVM>> vmFactoryProvider) {
		this.vmFactoryProvider = vmFactoryProvider;
	}

	@Override
	public InviteFriendsActivity get() {
		return provideInstance(vmFactoryProvider);
	}

	public static InviteFriendsActivity provideInstance(
			Provider<ViewModelFactory<InviteFriendsVM>> vmFactoryProvider) {
		InviteFriendsActivity instance = new InviteFriendsActivity();
		// The field is set only after the constructor returns, so code inside the constructor
		// cannot use vmFactory.
		InviteFriendsActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
		return instance;
	}

	public static InviteFriendsActivity_Factory create(
			Provider<ViewModelFactory<InviteFriendsVM>> vmFactoryProvider) {
		return new InviteFriendsActivity_Factory(vmFactoryProvider);
	}

	public static InviteFriendsActivity newInviteFriendsActivity() {
		return new InviteFriendsActivity();
	}
}
