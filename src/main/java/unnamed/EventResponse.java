package unnamed;

/**
 * An event's response
 */
public enum EventResponse {
	/**
	 * The two possible responses to an event.
	 */
	CONTINUE_HANDLING,
	STOP_HANDLING
}
