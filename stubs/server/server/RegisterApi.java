// Part of the app server's stand-in: registration and verification: workers' resumes, foremen's teams, companies, identity checks.
package server;

class RegisterApi {
    private final Store store;

    RegisterApi(AppServer server) {
        this.store = server.store;
    }
}
