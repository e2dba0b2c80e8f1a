/*
 * Network conditions that can be required, from NOT_REQUIRED to specific connection kinds.
 */
package unnamed;

public enum NetworkRequirement {
	  NOT_REQUIRED,

	  CONNECTED,

	  UNMETERED,

	  NOT_ROAMING,

	  METERED,

	  TEMPORARILY_UNMETERED
	}
