package unnamed;

public class MessageBlock {
	private ColorEnum color;
	private String message;
	
	public MessageBlock(final String message) {
		// Color defaults to White.
		color = ColorEnum.White;
		this.message = message;
	}
	
	public MessageBlock(final ColorEnum color, final String message) {
		this.color = color;
		this.message = message;
	}
	
	@Override
	public int hashCode() {
		// Every MessageBlock hashes alike; equals tells them apart.
		return 0;
	}
	
	@Override
	public boolean equals(final Object o) {
		// Color and message must both match; anything that is not a MessageBlock is unequal.
		if (!(o instanceof MessageBlock)) {
			return false;
		}
		if (color.equals(((MessageBlock) o).getColor()) && message.equals(((MessageBlock) o).getMessage())) {
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return color + " " + message;
	}
	
	/**
	 * Get this MessageBlock's ColorEnum
	 * @return this MessageBlock's ColorEnum
	 */
	public ColorEnum getColor() {
		return color;
	}
	
	/**
	 * Set this MessageBlock's ColorEnum
	 * @param color
	 */
	public void setColor(final ColorEnum color) {
		this.color = color;
	}
	
	/**
	 * Get this MessageBlock's message
	 * @return this MessageBlock's message
	 */
	public String getMessage() {
		return message;
	}
	
	/**
	 * Set this MessageBlock's message
	 * @param message
	 */
	public void setMessage(final String message) {
		this.message = message;
	}
}
