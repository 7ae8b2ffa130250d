// Stand-in for the Play services TaskCompletionSource under its second R8 name.
package async;

public class ResultSource {
}
