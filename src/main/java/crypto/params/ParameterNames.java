/*
 * Creates six Fg.a_2 objects from fixed parameter names when the class loads, and keeps none of
 * them.
 */
package crypto.params;

public final class ParameterNames {

    static {
        new Fg.a_2("threadLocalEcImplicitlyCa");
        new Fg.a_2("ecImplicitlyCa");
        new Fg.a_2("threadLocalDhDefaultParams");
        new Fg.a_2("DhDefaultParams");
        new Fg.a_2("acceptableEcCurves");
        new Fg.a_2("additionalEcParameters");
    }
}
