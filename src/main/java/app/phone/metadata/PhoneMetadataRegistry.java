/*
 * Loading the class runs the static block, which builds one instance. That runs the two field
 * initialisers, then the constructor, which creates more g_2, Od.a_2 and ConcurrentHashMap objects
 * without storing them. Each g_2 is given a resource path string.
 */
package app.phone.metadata;

import Nd.b_2;

import Od.g_2;

import j$.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataRegistry {
    public final b_2 phoneNumberMetadata = new b_2(0);
    public final g_2 shortNumberParser = new g_2("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");

    static {
        new PhoneMetadataRegistry(new Nd.a_2());
    }

    public PhoneMetadataRegistry(Kd.a_2 mapType) {
        new g_2("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
        new g_2("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
        new Od.a_2();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
