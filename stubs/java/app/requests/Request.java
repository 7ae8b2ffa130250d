// Stand-in for an unidentified R8-renamed request type (only cast and passed to Scheduler).
package app.requests;

public class Request {
}
