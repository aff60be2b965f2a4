package io.quarkus.runner;

/**
 * Starts the service: Quarkus.run loads ApplicationImpl, starts it and waits for Ctrl-C.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
