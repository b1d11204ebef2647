// Part of the app server's stand-in: the worker's resume and the company's profile, and the uploads (the OSS bucket).
package server;

class ResumeApi {
    private final Store store;

    ResumeApi(AppServer server) {
        this.store = server.store;
    }
}
