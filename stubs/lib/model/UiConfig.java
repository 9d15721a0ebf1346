// Stand-in for the update library's UiConfig: the texts of the update dialog.
package model;

public class UiConfig {
    public String uiType = "SIMPLE";
    public String cancelBtnText = "Cancel";
    public String updateBtnText = "Update";
}
