/*
 * Sets the vmFactory field of an existing InviteFriendsActivity from a stored provider.
 * injectMembers resolves the provider once per call, and the static injectVmFactory does the field
 * write.
 */
package com.alreza.ui.dashboard.invitefriends;

import com.alreza.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
	private final Provider<ViewModelFactory<InviteFriendsVM>> vmFactoryProvider;

	public InviteFriendsActivity_MembersInjector(
			Provider<ViewModelFactory<InviteFriendsVM>> vmFactoryProvider) {
		this.vmFactoryProvider = vmFactoryProvider;
	}

	public static MembersInjector<InviteFriendsActivity> create(
			Provider<ViewModelFactory<InviteFriendsVM>> vmFactoryProvider) {
		return new InviteFriendsActivity_MembersInjector(vmFactoryProvider);
	}

	@Override
	public void injectMembers(InviteFriendsActivity instance) {
		injectVmFactory(instance, vmFactoryProvider.get());
	}

	public static void injectVmFactory(InviteFriendsActivity instance,
			ViewModelFactory<InviteFriendsVM> vmFactory) {
		// InviteFriendsActivity_Factory also calls this method, so renaming or retyping the field
		// affects both injection paths.
		instance.vmFactory = vmFactory;
	}
}
