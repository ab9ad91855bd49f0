package hole19.core.utils;

import androidx.annotation.StringRes;

public final class FormattedResource extends TextResource {
   public final int id;
   public final int resIdValue;

   public FormattedResource(@StringRes int id, @StringRes int resIdValue) {
      this.id = id;
      this.resIdValue = resIdValue;
   }

   public final int getId() {
      return this.id;
   }

   public final int getResIdValue() {
      return this.resIdValue;
   }
}
