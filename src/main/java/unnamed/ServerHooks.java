/*
 * Implements bw by passing the two PhysicsEntity callbacks to server.k and the block-position and
 * TileEntity callbacks to server.f, leaving the other overloads empty. The constructor stores the
 * server both in this instance and in the static Server.server before it creates and loads an Api.
 */
package unnamed;

import net.minecraft.server.MinecraftServer;

public class ServerHooks implements bw {
    private MinecraftServer server;

    public ServerHooks(MinecraftServer server) {
        this.server = server;
        Server.server = server;

        Api api = new Api();
        api.load();
    }

    public void a(String what, double d, double d1, double d2, double d3, double d4, double d5) {
    }

    public void a(PhysicsEntity entity) {
        server.k.a(entity);
    }

    public void b(PhysicsEntity entity) {
        server.k.b(entity);
    }

    public void a(String what, double d, double d1, double d2, float f, float f1) {
    }

    public void a(int i, int j, int k, int l, int i1, int j1) {
    }

    public void a() {
    }

    public void a(int i, int j, int k) {
        server.f.a(i, j, k);
    }

    public void a(String s, int i, int j, int k) {
    }

    public void a(int i, int j, int k, TileEntity tileEntity) {
        server.f.a(i, j, k, tileEntity);
    }
}
