// Part of the app server's stand-in: paying, the user centre, messages and web pages.
package server;

class UserApi {
    private final Store store;

    UserApi(AppServer server) {
        this.store = server.store;
    }
}
