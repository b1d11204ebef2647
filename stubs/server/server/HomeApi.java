// Part of the app server's stand-in: the three home screens and searching: banners, pushes, jobs, talents, teams, companies.
package server;

class HomeApi {
    private final Store store;

    HomeApi(AppServer server) {
        this.store = server.store;
    }
}
