/*
 * Exposes the speed fields of the wrapped physics entity. Setters overwrite one component and
 * multipliers scale it in place, so a factor of 0 stops that axis and -1 reverses it. Getters read
 * the components back.
 */
package unnamed;

public class Vehicle extends Entity {

	public Vehicle(PhysicsEntity entity) {
		super(entity);
	}
	
	public void setSpeedX(double x) {
		this.getEntity().speedX = x;
	}
	
	public void setSpeedY(double y) {
		this.getEntity().speedY = y;
	}
	
	public void setSpeedZ(double z) {
		this.getEntity().speedZ = z;
	}
	
	public void multiplySpeedX(double x) {
		this.getEntity().speedX *= x;
	}
	
	public void multiplySpeedY(double y) {
		this.getEntity().speedY *= y;
	}
	
	public void multiplySpeedZ(double z) {
		this.getEntity().speedZ *= z;
	}
	
	public double getSpeedX() {
		return this.getEntity().speedX;
	}
	
	public double getSpeedY() {
		return this.getEntity().speedY;
	}
	
	public double getSpeedZ() {
		return this.getEntity().speedZ;
	}
	
	public double getSpeed() {
		// The horizontal speed, ignoring Y: speedX -3 and speedZ 4 give 5.
		return Math.hypot(this.getEntity().speedX, this.getEntity().speedZ);
	}
	
}
