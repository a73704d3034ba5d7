/*
 * Holds two shared static values, each made by s9.a_2.I from a FactoryLambda with case 24 or case
 * 25.
 */
package app.canvas;

import app.factory.FactoryLambda;

public abstract class CachedFactories {
    public static final a9.n_2 lazyPrimary = s9.a_2.I(new FactoryLambda(24));
    public static final a9.n_2 lazySecondary = s9.a_2.I(new FactoryLambda(25));
}
