/*
 * Plain holder for one assignment card: its name, the date shown on the row, its description and
 * the files listed beneath it. AssignmentAdapter reads all of these directly.
 */
package app.assignment;

import java.util.List;

public class AssignmentItem {
      public String name;
      public String date;
      public String description;
      public List<SubItem> subItems;

      public AssignmentItem(String name, String date, String assignmentDate, String description, List<SubItem> subItems) {
            this.name = name;
            this.date = date;
            this.description = description;
            this.subItems = subItems;
      }

}
