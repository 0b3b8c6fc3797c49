/*
 * A checked exception carrying a reason message together with the list of permissions found
 * missing.
 */
package pl.privozo.sympatia.exceptions;

import java.util.List;

public class MissingFbPermissionsException extends Exception{

	private List<String> missingPermissions;

	public MissingFbPermissionsException(List<String> missingPermissions, String reason) {
		super(reason);
		this.missingPermissions = missingPermissions;
	}

	public List<String> getMissingPermissions() {
		return missingPermissions;
	}
}
