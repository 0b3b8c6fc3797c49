package pl.privozo.sympatia.userlist.model;

import pl.privozo.sympatia.api.model.User;

/**
 * A Mock/Dummy model to hold account status header position in user list
 */
public final class UserAccountStatusUser extends User {}
