// Part of the app server's stand-in: projects and positions, favourites, orders.
package server;

class PostingApi {
    private final Store store;

    PostingApi(AppServer server) {
        this.store = server.store;
    }
}
