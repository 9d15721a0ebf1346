// Stand-in for the update library's UpdateConfig: whether the update can be put off.
package model;

public class UpdateConfig {
    public boolean alwaysShowDownLoadDialog;
    public boolean force;
}
