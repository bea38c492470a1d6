/*
 * Field holder that Gson fills from one mod descriptor JSON file; fields missing from the JSON
 * stay null.
 */
package com.rendadex.mooseconfig;

public class MooseModInfo {
    public String id;
    public String name;
    public String description;
    public String configFile;
}
