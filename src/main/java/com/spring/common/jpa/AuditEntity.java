package src.main.java.com.spring.common.jpa;

import java.time.LocalDateTime;
import unnamed.Column;
import unnamed.CreatedBy;
import unnamed.CreatedDate;
import unnamed.Getter;
import unnamed.LastModifiedBy;
import unnamed.LastModifiedDate;
import unnamed.MappedSuperclass;

/**
 * Subclasses inherit these four audit columns. There are no setters, so the values come from the
 * audit annotations rather than from application code.
 */
@Getter
@MappedSuperclass
public abstract class AuditEntity {
    @CreatedDate
    @Column
    private LocalDateTime createdDate;

    @CreatedBy
    @Column
    private String createdBy;

    @LastModifiedDate
    @Column
    private LocalDateTime modifiedDate;

    @LastModifiedBy
    @Column
    private String modifiedBy;
}
