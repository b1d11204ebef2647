// Part of the app server's stand-in: contract awarding: released projects, applications, accepting.
package server;

class AwardApi {
    private final Store store;

    AwardApi(AppServer server) {
        this.store = server.store;
    }
}
