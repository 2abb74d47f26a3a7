/*
 * Builds InviteFriendsVM objects for Dagger from a UserRepository. get() delegates to
 * provideInstance, which resolves the provider and calls the constructor. newInviteFriendsVM
 * accepts a repository the caller already holds.
 */
package com.alreza.ui.dashboard.invitefriends;

import com.alreza.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsVM_Factory implements Factory<InviteFriendsVM> {
	private final Provider<UserRepository> userRepositoryProvider;

	public InviteFriendsVM_Factory(Provider<UserRepository> userRepositoryProvider) {
		this.userRepositoryProvider = userRepositoryProvider;
	}

	@Override
	public InviteFriendsVM get() {
		return provideInstance(userRepositoryProvider);
	}

	public static InviteFriendsVM provideInstance(
			Provider<UserRepository> userRepositoryProvider) {
		// The provider is resolved on each call, and a new view model is constructed every time.
		return new InviteFriendsVM(userRepositoryProvider.get());
	}

	public static InviteFriendsVM_Factory create(
			Provider<UserRepository> userRepositoryProvider) {
		return new InviteFriendsVM_Factory(userRepositoryProvider);
	}

	public static InviteFriendsVM newInviteFriendsVM(UserRepository userRepository) {
		return new InviteFriendsVM(userRepository);
	}
}
