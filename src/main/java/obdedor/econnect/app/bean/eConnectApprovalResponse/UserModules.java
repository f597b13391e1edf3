/*
 * Response wrapper that holds a list of module entries, each with only a string module_id. Both
 * levels are marked nullable because Gson leaves a field null when its key is missing from the
 * JSON.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class UserModules {
    @Nullable
    @SerializedName("modules")
    private ArrayList<UserModule> modules;

    @Nullable
    public ArrayList<UserModule> getModules() {
        // Returns null, not an empty list, when the response had no "modules" key, so callers must
        // check before iterating.
        return modules;
    }

    public void setModules(@Nullable ArrayList<UserModule> modules) {
        this.modules = modules;
    }

    public class UserModule {
        @Nullable
        @SerializedName("module_id")
        private String module_id;

        @Nullable
        public String getModule_id() {
            return module_id;
        }

        public void setModule_id(@Nullable String module_id) {
            this.module_id = module_id;
        }
    }
}
